/*
 * Defines a Retrofit call that fetches the public IPv4 address the service sees, as JSON. Enqueued
 * callbacks are posted to a main-looper Handler, so they may touch views.
 */
package ipapi;

import android.os.Handler;
import android.os.Looper;

import com.common.networkinfo.network.data.MyIpAddrVO;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface MyIpApi {
    // the my-IP service; the system property "myip.ipv4.url" points it elsewhere
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("myip.ipv4.url", "https://api.ipify.org/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .build();

    /**
     * Requests the base URL with format=json, so the reply is a JSON object whose ip field Gson
     * maps.
     */
    @GET("?format=json")
    Call<MyIpAddrVO> getMyIp();
}
