package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the billing service (WeChat Pay and Alipay), which is not rebuilt here: every
 * payment answers unpaid. Only a test's own call to setPaid may change that.
 */
public final class PayService {
    private static boolean paid;

    private PayService() {
    }

    /**
     * For tests only.
     */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /**
     * Answers on the main thread whether plan planId was paid for through payWay.
     */
    public static void pay(Activity activity, int planId, String payWay, PayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(paid));
    }

    public interface PayCallback {
        void onResult(boolean paid);
    }
}
