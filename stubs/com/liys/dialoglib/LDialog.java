package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Small replacement for LDialog: a real Dialog showing one layout, full width, at a gravity, with
 * one listener for the clicks on the views named by id.
 */
public class LDialog extends Dialog {
    private final View contentView;

    private LDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = View.inflate(context, layoutId, null);
        setContentView(contentView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static LDialog newInstance(Context context, int layoutId) {
        return new LDialog(context, layoutId);
    }

    public LDialog setGravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    public LDialog setOnClickListener(OnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            contentView.findViewById(id).setOnClickListener(v -> listener.onClick(v, this));
        }
        return this;
    }

    public interface OnClickListener {
        void onClick(View view, LDialog dialog);
    }
}
