package com.mivinix.hejiayun.retorfit_manager;

import com.mivinix.hejiayun.appconst.MethodType;
import com.mivinix.hejiayun.appconst.URLConst;
import com.mivinix.hejiayun.utils.SPManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Sends every request as a form POST to the base URL plus the given path. The base URL is the
 * system property "hejiayun.base_url" if set, else URLConst.BASE_URL; it is read on each request.
 * The stored token goes in the "token" header.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;

    private final OkHttpClient client;
    private String baseUrl;
    private ApiService apiService;

    interface ApiService {
        @FormUrlEncoded
        @POST
        Observable<Response<ResponseBody>> post(@Url String path, @FieldMap Map<String, String> fields);
    }

    private RetrofitHelper() {
        client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("token", SPManager.getInstance().getToken())
                            .build();
                    return chain.proceed(request);
                })
                .build();
    }

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    private synchronized ApiService getService() {
        String url = System.getProperty("hejiayun.base_url", URLConst.BASE_URL);
        if (apiService == null || !url.equals(baseUrl)) {
            baseUrl = url;
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Posts params (null values dropped) to path. The observer is called on the main thread.
     * Only POST exists, so method is not looked at.
     */
    public <T> void request(MethodType method, String path, Map<String, Object> params, ResponseObserver<T> observer) {
        Map<String, String> fields = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    fields.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        getService().post(path, fields)
                // Error answers (HTTP 4xx/5xx) carry the same JSON, so their body is read too.
                .map(response -> response.isSuccessful() ? response.body().string() : response.errorBody().string())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
