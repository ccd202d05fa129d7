/*
 * Builds a read-only screen of phone, Wi-Fi and public IP details as preference rows. onCreate
 * restores the ads flag and inflates the base screen. It adds an ad row whose kind depends on
 * whether one package is installed, then appends rows in a fixed order: phone type, operator,
 * Wi-Fi state, SSID, hidden SSID, BSSID, IPv4, IPv6, Wi-Fi MAC, link speed, signal strength and
 * frequency. The two IP rows are added without a summary and handed, with their enqueued Retrofit
 * calls, to IpAddressCallback, which Retrofit invokes after onCreate returns. onSaveInstanceState
 * and onCreate carry showAds across re-creation, and onResume sets the action bar title.
 */
package com.common.networkinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.common.commonlib.base.CommonPreferenceFragment;
import com.common.networkinfo.network.data.MyIpAddrVO;
import com.common.networkinfo.network.data.MyIpv6AddrVO;
import com.common.networkinfo.preference.DefaultItemPreference;
import com.common.networkinfo.preference.SystemInfoAdPreference;
import com.common.networkinfo.preference.nativeads.NetworkInfoNativeAdPreference;
import com.gardadex.myipaddress.R;

import networkui.IpAddressCallback;
import networkui.SystemInfoAdClickListener;

import ipapi.MyIpApi;
import ipapi.MyIpv6Api;

import java.net.NetworkInterface;
import java.util.Collections;

import retrofit2.Call;

public class NetworkFragment extends CommonPreferenceFragment
{
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set by the one-argument constructor or restored from saved state. An ad row is added only
     * when it is true.
     */
    public boolean showAds = false;

    /**
     * Android re-creates fragments through this constructor. In that case showAds comes back from
     * the SHOW_ADS entry that onSaveInstanceState wrote.
     */
    public NetworkFragment() {
    }

    public NetworkFragment(boolean showAds) {
        this.showAds = showAds;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null only on re-creation, and then the stored value replaces whatever the
        // constructor set.
        if (savedInstanceState != null) {
            showAds = savedInstanceState.getBoolean("SHOW_ADS");
        }
        PreferenceManager preferenceManager = getPreferenceManager();
        if(preferenceManager == null) {
            // Stops the build when there is no preference manager yet, since every row below
            // depends on it.
            throw new RuntimeException("This should be called after super.onCreate.");
        } else {
            PreferenceScreen preferenceScreen = getPreferenceScreen();
            
            Context styledContext = requireContext();

            // Inflates network_prefs into the current screen and installs the result, so the rows
            // added below come after whatever the XML defines.
            PreferenceScreen inflatedScreen = preferenceManager.inflateFromResource(styledContext, R.xml.network_prefs, preferenceScreen);
            setPreferenceScreen(inflatedScreen);

            boolean isInstalled = false;
            // getPackageInfo throws NameNotFoundException when the package is absent, which leaves
            // isInstalled false. The exception is the only signal used.
            try{
                PackageManager packageManager = activity.getPackageManager();                                
                packageManager.getPackageInfo("com.renmebex.systeminfo", PackageManager.GET_META_DATA);
                isInstalled = true;
            } catch(PackageManager.NameNotFoundException e){}

            if(this.showAds){
                Preference ad = null;
                // When that package is present, a native ad row is added. Otherwise a
                // SystemInfoAdPreference with a title, summary and click listener is added in its
                // place.
                if(isInstalled){
                    ad = new NetworkInfoNativeAdPreference(getContext());
                    ((NetworkInfoNativeAdPreference)ad).adsEnabled = showAds;
                } else {
                    ad = new SystemInfoAdPreference(getContext());
                    ad.setTitle(getString(R.string.sysinfo_systeminfo_ad_title));
                    ad.setSummary(getString(R.string.sysinfo_systeminfo_ad_desc));
                    ((SystemInfoAdPreference)ad).adClickListener = new SystemInfoAdClickListener(this);
                }

                getPreferenceScreen().addPreference(ad);
            }
                
            TelephonyManager telephonyMgr = (TelephonyManager) this.activity.getSystemService(Context.TELEPHONY_SERVICE);
            WifiManager wifiMgr = (WifiManager)this.activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            {
                String phoneType = "";
                // Phone types outside the four handled cases leave the summary as an empty string.
                switch(telephonyMgr.getPhoneType()){
                    case TelephonyManager.PHONE_TYPE_NONE:
                        phoneType = this.getString(R.string.network_phone_type_none);
                        break;
                    case TelephonyManager.PHONE_TYPE_GSM:
                        phoneType = this.getString(R.string.network_phone_type_gsm_notranslate);
                        break;
                    case TelephonyManager.PHONE_TYPE_CDMA:
                        phoneType = this.getString(R.string.network_phone_type_cdma_notranslate);
                        break;
                    case TelephonyManager.PHONE_TYPE_SIP:
                        phoneType = this.getString(R.string.network_phone_type_sip_notranslate);
                        break;
                    default:
                        break;
                }
                Preference pref = new DefaultItemPreference(getContext());
                pref.setTitle(this.getString(R.string.network_phone_type));
                pref.setSummary(phoneType);
                getPreferenceScreen().addPreference(pref);
            }

            {
                // The operator name is shown exactly as returned, with no fallback text.
                String operatorName = telephonyMgr.getNetworkOperatorName();
                Preference pref = new DefaultItemPreference(getContext());
                pref.setTitle(this.getString(R.string.network_operator));
                pref.setSummary(operatorName);
                getPreferenceScreen().addPreference(pref);
            }
            
            {
                String wifiState = "";
                // Each of the five WifiManager states maps to its own string, and any other value
                // leaves the summary empty.
                switch(wifiMgr.getWifiState()){
                    case WifiManager.WIFI_STATE_DISABLING:
                        wifiState = this.getString(R.string.network_wifi_state_disabling);
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        wifiState = this.getString(R.string.network_wifi_state_disabled);
                        break;
                    
                    case WifiManager.WIFI_STATE_ENABLING:
                        wifiState = this.getString(R.string.network_wifi_state_enabling);
                        break;

                    case WifiManager.WIFI_STATE_ENABLED:
                        wifiState = this.getString(R.string.network_wifi_state_enabled);
                        break;

                    case WifiManager.WIFI_STATE_UNKNOWN:
                        wifiState = this.getString(R.string.network_wifi_state_unknown);
                        break;

                    default:
                    break;
                }

                Preference pref = new DefaultItemPreference(getContext());
                pref.setTitle(this.getString(R.string.network_wifi_state));
                pref.setSummary(wifiState);

                getPreferenceScreen().addPreference(pref);
            }

            // One WifiInfo snapshot feeds the SSID, hidden flag, BSSID, link speed, signal and
            // frequency rows, so they all describe the same moment.
            WifiInfo wifiConnInfo = wifiMgr.getConnectionInfo();
            {
                // The SSID is shown unchanged, with no extra formatting.
                String ssid = wifiConnInfo.getSSID();
                Preference pref = new DefaultItemPreference(getContext());
                pref.setTitle(this.getString(R.string.network_wifi_ssid_notranslate));
                pref.setSummary(ssid);
                getPreferenceScreen().addPreference(pref);
            }

            {
                boolean hidden = wifiConnInfo.getHiddenSSID();
                Preference pref = new DefaultItemPreference(getContext());
                pref.setTitle(this.getString(R.string.network_wifi_hidden_ssid));
                // The flag appears as the literal text true or false.
                pref.setSummary(String.valueOf(hidden));
                getPreferenceScreen().addPreference(pref);
            }

            {
                String bssid = wifiConnInfo.getBSSID();

                Preference pref = new DefaultItemPreference(getContext());
                pref.setTitle(this.getString(R.string.network_wifi_bssid_notranslate));
                pref.setSummary(bssid);
                getPreferenceScreen().addPreference(pref);
            }

            // Creating the call does not send anything. The request starts only at enqueue below.
            MyIpApi ipv4Api = MyIpApi.retrofit.create(MyIpApi.class);
            Call<MyIpAddrVO> ipv4Task = ipv4Api.getMyIp();

            DefaultItemPreference ipv4IPref = new DefaultItemPreference(getContext());
            ipv4IPref.setTitle(this.getString(R.string.ipv4_notranslate));
            
            // The row goes on the screen without a summary before any reply arrives. The callback
            // receives the row and 0 to mark IPv4.
            getPreferenceScreen().addPreference(ipv4IPref);
            // Retrofit runs the request off this thread and calls back later, so onCreate does not
            // wait for the network.
            ipv4Task.enqueue(new IpAddressCallback(this, ipv4IPref, 0));

            MyIpv6Api ipv6Api = MyIpv6Api.retrofit.create(MyIpv6Api.class);
            Call<MyIpv6AddrVO> ipv6Task = ipv6Api.getMyIpv6();

            DefaultItemPreference ipv6IPref = new DefaultItemPreference(getContext());
            ipv6IPref.setTitle(this.getString(R.string.ipv6_notranslate));
            
            getPreferenceScreen().addPreference(ipv6IPref);
            // Works like the IPv4 row but passes 1. The two requests are independent, so either
            // may finish first.
            ipv6Task.enqueue(new IpAddressCallback(this, ipv6IPref, 1));
            
            // Stays empty if there is no wlan0 interface, if it has no hardware address, or if any
            // exception occurs.
            String mac = "";
            try {
                // getNetworkInterfaces can return null. Collections.list then throws, and the
                // catch below leaves mac empty.
                for(NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())){
                    // Only the interface named wlan0, in any letter case, is read, and the loop
                    // ends after the first match.
                    if(!nif.getName().equalsIgnoreCase("wlan0")){
                        continue;
                    }
                    
                    byte[] macBytes = nif.getHardwareAddress();
                    // A null hardware address ends the search with mac still empty.
                    if(macBytes == null){
                        break;
                    }

                    StringBuilder resbuff = new StringBuilder();
                    for(byte b : macBytes){
                        // Masking with 0xFF maps the signed byte to 0 to 255, so a negative byte
                        // does not print as a long sign-extended value. For example, byte -1 gives
                        // ff, and byte 10 gives a, which is padded below to 0a.
                        String s = Integer.toHexString(b & 0xFF);
                        if(s.length() == 1){
                            s = "0" + s;
                        }
                        resbuff.append(s + ":");
                    }

                    // Drops the trailing colon. Bytes 10 and 255 build 0a:ff:, which ends as 0A:FF
                    // after upper-casing. An empty array skips this and yields an empty string.
                    if(resbuff.length() > 0){
                        resbuff.deleteCharAt(resbuff.length() - 1);
                    }

                    mac = resbuff.toString().toUpperCase();
                    break;
                }
            } catch(Exception e){
            }
            
            {
                Preference pref = new DefaultItemPreference(getContext());
                pref.setTitle(this.getString(R.string.network_wifi_mac_addr));
                pref.setSummary(mac);
                getPreferenceScreen().addPreference(pref);
            }

            {
                // WifiInfo reports link speed in Mbps, RSSI in dBm and frequency in MHz. Each
                // value is passed unchanged into the matching format string, in this row and the
                // two below.
                String linkSpeedSummary = this.getResources().getString(R.string.format_mbps_notranslate, new Object[]{wifiConnInfo.getLinkSpeed()});
                Preference pref = new DefaultItemPreference(getContext());
                pref.setTitle(this.getString(R.string.network_wifi_link_speed));
                pref.setSummary(linkSpeedSummary);
                getPreferenceScreen().addPreference(pref);
            }

            {
                String strengthSummary = this.getResources().getString(R.string.format_dbm_notranslate, new Object[]{wifiConnInfo.getRssi()});
                Preference pref = new DefaultItemPreference(getContext());
                pref.setTitle(this.getString(R.string.network_wifi_signal_strength));
                pref.setSummary(strengthSummary);
                getPreferenceScreen().addPreference(pref);
            }

            {
                String freqSummary = this.getResources().getString(R.string.format_mhz_notranslate, new Object[]{wifiConnInfo.getFrequency()});
                Preference pref = new DefaultItemPreference(getContext());
                pref.setTitle(this.getString(R.string.network_wifi_frequency));
                pref.setSummary(freqSummary);
                getPreferenceScreen().addPreference(pref);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Written under the same key that onCreate reads, so showAds survives re-creation through
        // the no-argument constructor.
        savedInstanceState.putBoolean("SHOW_ADS", showAds);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Set on every resume, so the title returns whenever this fragment comes back into view.
        CharSequence newTitle = getString(R.string.networkinfo);
        
        ActionBar actionBar = this.activity.getSupportActionBar();
        // The host activity may have no support action bar, and then no title is set.
        if(actionBar != null){
            // TextUtils.isEmpty also treats null as empty, so a missing string becomes an empty
            // title.
            actionBar.setTitle(TextUtils.isEmpty(newTitle) ? "" : newTitle);
        }
    }
}
