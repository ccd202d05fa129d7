/*
 * On a response it sets the preference summary to the returned address, then queues an insert of
 * that address, its version and the current time into the history database, where a replace on the
 * same address and version refreshes the time.
 */
package networkui;

import androidx.preference.Preference;

import com.common.networkinfo.NetworkFragment;
import com.common.networkinfo.network.data.MyIpAddrVO;
import com.common.networkinfo.network.data.MyIpv6AddrVO;
import com.gardadex.myipaddress.history.db.IpAddressDatabase;

import com.gardadex.myipaddress.history.db.IpAddress;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// The answer of the my-IP service: kind 0 is the IPv4 call, 1 the IPv6 call.
public final class IpAddressCallback implements Callback {
    public final NetworkFragment fragment;
    public final Preference pref;
    public final int kind;

    public IpAddressCallback(NetworkFragment fragment, Preference pref, int kind) {
        this.fragment = fragment;
        this.pref = pref;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        // Retrofit gives a null body for unsuccessful responses, so the summary and the history
        // are left untouched.
        if (body == null) {
            return;
        }
        // Any kind other than 0 is read as the IPv6 response.
        String address = kind == 0 ? ((MyIpAddrVO) body).ip : ((MyIpv6AddrVO) body).ip;
        pref.setSummary(address);

        // recorded in the history, off the main thread
        IpAddressDatabase database = IpAddressDatabase.getInstance(pref.getContext());
        IpAddress ipAddress = new IpAddress(address, kind == 0 ? 4 : 6, System.currentTimeMillis());
        database.getQueryExecutor().execute(() -> database.getIpAddrDao().insert(ipAddress));
    }

    /**
     * A failed call changes nothing; the summary stays as it was.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
