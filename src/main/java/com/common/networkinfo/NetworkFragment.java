package com.common.networkinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.common.commonlib.base.CommonPreferenceFragment;
import com.common.networkinfo.network.data.MyIpAddrVO;
import com.common.networkinfo.network.data.MyIpv6AddrVO;
import com.common.networkinfo.preference.DefaultItemPreference;
import com.common.networkinfo.preference.SystemInfoAdPreference;
import com.common.networkinfo.preference.nativeads.NetworkInfoNativeAdPreference;
import com.gardadex.myipaddress.R;

import prefsupport.PrefManager;
import prefsupport.PreferenceXmlInflater;

import networkui.IpAddressCallback;
import networkui.SystemInfoAdClickListener;

import ipapi.MyIpApi;
import ipapi.MyIpv6Api;

import appbar.AppActionBar;

import java.net.NetworkInterface;
import java.util.Collections;

import apicall.ApiCall;

public class NetworkFragment extends CommonPreferenceFragment
{
    public static final int DEFAULT_FLAG = 0;

    public boolean showAds = false;

    public NetworkFragment() {
    }

    public NetworkFragment(boolean showAds) {
        this.showAds = showAds;
    }

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        PrefManager preferenceManager = this.v0;
        if(preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        } else {
            PreferenceScreen preferenceScreen = this.v0.preferenceScreen;
            
            Context styledContext = Q();

            PrefManager manager = preferenceManager;
            PreferenceScreen screen = preferenceScreen;
            int screenChanged = 0;
            manager.noCommit = true;
            
            PreferenceXmlInflater inflater = new PreferenceXmlInflater(styledContext, manager);
            
            XmlResourceParser parser = styledContext.getResources().getXml(com.gardadex.myipaddress.R.xml.network_prefs);
            PreferenceScreen inflatedScreen;
            try {
                inflatedScreen = (PreferenceScreen)inflater.inflate(parser, screen);
            } finally {
                parser.close();
            }
            
            PreferenceScreen prefScreen = (PreferenceScreen)inflatedScreen;
            prefScreen.k(manager);
            SharedPreferences.Editor editor = manager.editor;
            if(editor != null)
            {
                editor.apply();
            }
            
            manager.noCommit = false;

            preferenceScreen = prefScreen;
            if(preferenceScreen != this.v0.preferenceScreen) {
                screenChanged = 1;
                PrefManager currentManager = this.v0;
                PreferenceScreen oldScreen = currentManager.preferenceScreen;
                if(oldScreen != null) {
                    oldScreen.n();
                }
                currentManager.preferenceScreen = preferenceScreen;
            }

            if(screenChanged != 0){
                this.x0 = true;
                if(this.y0){
                    Handler handler = NetworkFragment.this.A0;
                    if(!handler.hasMessages(1)){
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }

            boolean isInstalled = false;
            try{
                PackageManager packageManager = activity.getPackageManager();                                
                packageManager.getPackageInfo("com.renmebex.systeminfo", PackageManager.GET_META_DATA);
                isInstalled = true;
            } catch(PackageManager.NameNotFoundException e){}

            if(this.showAds){
                Preference ad = null;
                if(isInstalled){
                    ad = new NetworkInfoNativeAdPreference(l());
                    ((NetworkInfoNativeAdPreference)ad).adsEnabled = showAds;
                } else {
                    ad = new SystemInfoAdPreference(l());
                    ((SystemInfoAdPreference)ad).w(q(R.string.sysinfo_systeminfo_ad_title));
                    ((SystemInfoAdPreference)ad).v(q(R.string.sysinfo_systeminfo_ad_desc));
                    ((SystemInfoAdPreference)ad).adClickListener = new SystemInfoAdClickListener(this, 0);
                }

                this.v0.preferenceScreen.z(ad);
            }
                
            TelephonyManager telephonyMgr = (TelephonyManager) this.activity.getSystemService("phone");
            WifiManager wifiMgr = (WifiManager)this.activity.getApplicationContext().getSystemService("wifi");
            {
                String phoneType = "";
                switch(telephonyMgr.getPhoneType()){
                    case TelephonyManager.PHONE_TYPE_NONE:
                        phoneType = this.q(R.string.network_phone_type_none);
                        break;
                    case TelephonyManager.PHONE_TYPE_GSM:
                        phoneType = this.q(R.string.network_phone_type_gsm_notranslate);
                        break;
                    case TelephonyManager.PHONE_TYPE_CDMA:
                        phoneType = this.q(R.string.network_phone_type_cdma_notranslate);
                        break;
                    case TelephonyManager.PHONE_TYPE_SIP:
                        phoneType = this.q(R.string.network_phone_type_sip_notranslate);
                        break;
                    default:
                        break;
                }
                Preference pref = new DefaultItemPreference(l());
                pref.w(this.q(R.string.network_phone_type));
                pref.v(phoneType);
                this.v0.preferenceScreen.z(pref);
            }

            {
                String operatorName = telephonyMgr.getNetworkOperatorName();
                Preference pref = new DefaultItemPreference(l());
                pref.w(this.q(R.string.network_operator));
                pref.v(operatorName);
                this.v0.preferenceScreen.z(pref);
            }
            
            {
                String wifiState = "";
                switch(wifiMgr.getWifiState()){
                    case WifiManager.WIFI_STATE_DISABLING:
                        wifiState = this.q(R.string.network_wifi_state_disabling);
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        wifiState = this.q(R.string.network_wifi_state_disabled);
                        break;
                    
                    case WifiManager.WIFI_STATE_ENABLING:
                        wifiState = this.q(R.string.network_wifi_state_enabling);
                        break;

                    case WifiManager.WIFI_STATE_ENABLED:
                        wifiState = this.q(R.string.network_wifi_state_enabled);
                        break;

                    case WifiManager.WIFI_STATE_UNKNOWN:
                        wifiState = this.q(R.string.network_wifi_state_unknown);
                        break;

                    default:
                    break;
                }

                Preference pref = new DefaultItemPreference(l());
                pref.w(this.q(R.string.network_wifi_state));
                pref.v(wifiState);

                this.v0.preferenceScreen.z(pref);
            }

            WifiInfo wifiConnInfo = wifiMgr.getConnectionInfo();
            {
                String ssid = wifiConnInfo.getSSID();
                Preference pref = new DefaultItemPreference(l());
                pref.w(this.q(R.string.network_wifi_ssid_notranslate));
                pref.v(ssid);
                this.v0.preferenceScreen.z(pref);
            }

            {
                boolean hidden = wifiConnInfo.getHiddenSSID();
                Preference pref = new DefaultItemPreference(l());
                pref.w(this.q(R.string.network_wifi_hidden_ssid));
                pref.v(String.valueOf(hidden));
                this.v0.preferenceScreen.z(pref);
            }

            {
                String bssid = wifiConnInfo.getBSSID();

                Preference pref = new DefaultItemPreference(l());
                pref.w(this.q(R.string.network_wifi_bssid_notranslate));
                pref.v(bssid);
                this.v0.preferenceScreen.z(pref);
            }

            MyIpApi ipv4Api = (MyIpApi)MyIpApi.retrofit.create(MyIpApi.class);
            ApiCall<MyIpAddrVO> ipv4Task = ipv4Api.getMyIp();

            DefaultItemPreference ipv4IPref = new DefaultItemPreference(l());
            ipv4IPref.w(this.q(R.string.ipv4_notranslate));
            
            this.v0.preferenceScreen.z(ipv4IPref);
            ipv4Task.enqueue(new IpAddressCallback(this, ipv4IPref, 0));

            MyIpv6Api ipv6Api = (MyIpv6Api)MyIpv6Api.retrofit.create(MyIpv6Api.class);
            ApiCall<MyIpv6AddrVO> ipv6Task = ipv6Api.getMyIpv6();

            DefaultItemPreference ipv6IPref = new DefaultItemPreference(l());
            ipv6IPref.w(this.q(R.string.ipv6_notranslate));
            
            this.v0.preferenceScreen.z(ipv6IPref);
            ipv6Task.enqueue(new IpAddressCallback(this, ipv6IPref, 1));
            
            String mac = "";
            try {
                for(NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())){
                    if(!nif.getName().equalsIgnoreCase("wlan0")){
                        continue;
                    }
                    
                    byte[] macBytes = nif.getHardwareAddress();
                    if(macBytes == null){
                        break;
                    }

                    StringBuilder resbuff = new StringBuilder();
                    for(byte b : macBytes){
                        String s = Integer.toHexString(b & 0xFF);
                        if(s.length() == 1){
                            s = "0" + s;
                        }
                        resbuff.append(s + ":");
                    }

                    if(resbuff.length() > 0){
                        resbuff.deleteCharAt(resbuff.length() - 1);
                    }

                    mac = resbuff.toString().toUpperCase();
                    break;
                }
            } catch(Exception e){
            }
            
            {
                Preference pref = new DefaultItemPreference(l());
                pref.w(this.q(R.string.network_wifi_mac_addr));
                pref.v(mac);
                this.v0.preferenceScreen.z(pref);
            }

            {
                String linkSpeedSummary = this.o().getString(R.string.format_mbps_notranslate, new Object[]{wifiConnInfo.getLinkSpeed()});
                Preference pref = new DefaultItemPreference(l());
                pref.w(this.q(R.string.network_wifi_link_speed));
                pref.v(linkSpeedSummary);
                this.v0.preferenceScreen.z(pref);
            }

            {
                String strengthSummary = this.o().getString(R.string.format_dbm_notranslate, new Object[]{wifiConnInfo.getRssi()});
                Preference pref = new DefaultItemPreference(l());
                pref.w(this.q(R.string.network_wifi_signal_strength));
                pref.v(strengthSummary);
                this.v0.preferenceScreen.z(pref);
            }

            {
                String freqSummary = this.o().getString(R.string.format_mhz_notranslate, new Object[]{wifiConnInfo.getFrequency()});
                Preference pref = new DefaultItemPreference(l());
                pref.w(this.q(R.string.network_wifi_frequency));
                pref.v(freqSummary);
                this.v0.preferenceScreen.z(pref);
            }
        }
    }

    @Override
    public final void G() {
        // marks the lifecycle callback as handled, as the base implementation does
        c0 = true;

        CharSequence newTitle = q(R.string.networkinfo);
        
        AppActionBar actionBar = this.activity.getSupportActionBar();
        if(actionBar != null){
            CharSequence title = newTitle;
            actionBar.setTitle(TextUtils.isEmpty(title) ? "" : title);
        }
    }
}
