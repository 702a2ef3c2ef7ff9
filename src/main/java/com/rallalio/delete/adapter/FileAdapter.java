/*
 * Lists document ScanModels with name, size and time, an icon picked from the file suffix, and a
 * selection toggle. Tapping the toggle flips isSelected, adds or removes the model in
 * selectedList, and rebinds only that row.
 */
package com.rallalio.delete.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallalio.delete.R;
import com.rallalio.delete.bean.ScanModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 文档适配器
 *
 */
public class FileAdapter extends BaseQuickAdapter<ScanModel, BaseViewHolder> {
    private List<ScanModel> selectedList = new ArrayList<>();
    public FileAdapter() {
        super(R.layout.file_item_view);
    }

    public List<ScanModel> getSelectedList() {
        return selectedList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScanModel scanModel) {
        // The view with id shareImg serves as this row's selection toggle.
        ImageView selectImgView = baseViewHolder.getView(R.id.shareImg);

        baseViewHolder.setText(R.id.titleTv, scanModel.fileName);
        // The size value is joined to getTime() as given, with " | " between them.
        baseViewHolder.setText(R.id.sizeAndTimeTv, scanModel.size + " | " + scanModel.getTime());
        selectImgView.setSelected(scanModel.isSelected);

        // A String switch throws NullPointerException when suffix is null. Matching ignores case,
        // so "PDF" shows the pdf icon.
        switch (scanModel.suffix.toLowerCase(Locale.ROOT)) {
            // doc and docx share one icon, as do xls and xlsx.
            case "doc":
            case "docx":
                baseViewHolder.setImageResource(R.id.iconImg, R.mipmap.doc_docx);
                break;
            case "pdf":
                baseViewHolder.setImageResource(R.id.iconImg, R.mipmap.pdf);
                break;
            case "txt":
                baseViewHolder.setImageResource(R.id.iconImg, R.mipmap.txt);
                break;
            case "xls":
            case "xlsx":
                baseViewHolder.setImageResource(R.id.iconImg, R.mipmap.xls_xlsx);
                break;
            // Unlisted suffixes show no icon rather than a recycled row's.
            default:
                baseViewHolder.setImageDrawable(R.id.iconImg, null);
        }
        selectImgView.setOnClickListener(v -> {
            // This toggle reads the model flag rather than the view state; both agree because
            // binding sets the view from the flag.
            if(scanModel.isSelected) {
                scanModel.isSelected = false;
                selectedList.remove(scanModel);
            } else {
                scanModel.isSelected = true;
                selectedList.add(scanModel);
            }
            // getItemPosition finds the model's current index, so only that row is rebound and the
            // icon follows the new flag.
            notifyItemChanged(getItemPosition(scanModel));
        });
    }
}
