/*
 * Retrofit client for the IPv6 variant of the my-IP service, which decodes the JSON reply into
 * MyIpv6AddrVO. Each enqueued callback is posted to the main thread's looper.
 */
package ipapi;

import android.os.Handler;
import android.os.Looper;

import com.common.networkinfo.network.data.MyIpv6AddrVO;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface MyIpv6Api {
    // the my-IP service over IPv6; the system property "myip.ipv6.url" points it elsewhere
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("myip.ipv6.url", "https://api6.ipify.org/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .build();

    /**
     * Requests the base URL with format=json, so the reply is a JSON object carrying an ip field.
     */
    @GET("?format=json")
    Call<MyIpv6AddrVO> getMyIpv6();
}
