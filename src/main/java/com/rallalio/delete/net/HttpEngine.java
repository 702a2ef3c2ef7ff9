/*
 * Builds one Retrofit API over OkHttp on first use and exposes each endpoint as a one-line static
 * call. request() runs the call on the io scheduler, unwraps the envelope and delivers on the main
 * thread, so callers only supply a BaseObserver. setBaseUrl drops the cached API, so the next call
 * rebuilds it against the new address.
 */
package com.rallalio.delete.net;

import com.rallalio.delete.App;
import com.rallalio.delete.R;
import com.rallalio.delete.bean.PhoneLoginResponse;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.CustomerServiceResponse;
import com.rallalio.mylibrary.bean.PayConfigResponse;
import com.rallalio.mylibrary.bean.UserInfoResponse;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.util.SPUtils;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The app's API calls. Each answer is {code, msg, data}: code 200 hands data to the observer's
 * onSuccess on the main thread, any other code hands msg to onFail, as does a network error. The
 * stored access token goes with every call in the "token" header.
 */
public class HttpEngine {
    private static final int SUCCESS = 200;
    /**
     * Stays null until setBaseUrl is called or the first api() call fills it from resources.
     */
    private static String baseUrl;
    /**
     * Built lazily and cached. It is reset to null whenever the base address changes.
     */
    private static Api api;

    interface Api {
        @GET("api/agreement")
        Observable<Result<AgreeMentResponse>> agreement();

        @GET("api/customer_service")
        Observable<Result<CustomerServiceResponse>> customerService();

        @FormUrlEncoded
        @POST("api/sms/send")
        Observable<Result<List<Object>>> sendCode(@Field("phone") String phone);

        @FormUrlEncoded
        @POST("api/login/phone")
        Observable<Result<PhoneLoginResponse>> phoneLogin(@Field("phone") String phone, @Field("code") String code);

        @GET("api/user/info")
        Observable<Result<UserInfoResponse>> userInfo();

        @GET("api/pay/config")
        Observable<Result<PayConfigResponse>> payConfig();
    }

    /**
     * Gson fills these fields by name from the JSON envelope. data stays null when the server
     * omits it.
     */
    static class Result<T> {
        int code;
        String msg;
        T data;
    }

    /**
     * Points the calls at another server address; by default R.string.api_base_url.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        // Clearing the cache forces api() to build a new Retrofit, because a built Retrofit keeps
        // the address it was made with.
        api = null;
    }

    /**
     * Synchronized together with setBaseUrl, so two threads cannot build two clients or read a
     * half-changed address.
     */
    private static synchronized Api api() {
        if (api == null) {
            if (baseUrl == null) {
                baseUrl = App.getInstance().getString(R.string.api_base_url);
            }
            // The interceptor reads the token on every request, not once, so a token saved after
            // login is sent without rebuilding the client.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", SPUtils.getAccessToken(App.getInstance())).build()))
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }

    private static <T> void request(Observable<Result<T>> call, BaseObserver<T> observer) {
        // The envelope check runs on the io thread. A non-200 code becomes an IOException carrying
        // msg, which reaches the observer's error path like a network failure. For example, code
        // 401 with msg "expired" ends in onFail with "expired".
        call.subscribeOn(Schedulers.io())
                .map(result -> {
                    if (result.code != SUCCESS) {
                        throw new IOException(result.msg);
                    }
                    return result.data;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getAgreementInfo(BaseObserver<AgreeMentResponse> observer) {
        request(api().agreement(), observer);
    }

    public static void getCustomerService(BaseObserver<CustomerServiceResponse> observer) {
        request(api().customerService(), observer);
    }

    public static void getCode(String phone, BaseObserver<List<Object>> observer) {
        request(api().sendCode(phone), observer);
    }

    public static void phoneLogin(String phone, String code, BaseObserver<PhoneLoginResponse> observer) {
        request(api().phoneLogin(phone, code), observer);
    }

    public static void getUserInfo(BaseObserver<UserInfoResponse> observer) {
        request(api().userInfo(), observer);
    }

    public static void getPayConfig(BaseObserver<PayConfigResponse> observer) {
        request(api().payConfig(), observer);
    }
}
