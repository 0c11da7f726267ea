// Stand-in for the maker's device library (com.dreamlin device): the device's identifiers and state, read from
// the platform; ids no app may read any more (IMEI, OAID, MAC) are empty or the platform's fixed placeholder;
// the channel is the application's meta-data CHANNEL, a lost device id is read back from the app's files.
package com.dreamlin.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class DeviceInfo {
    private static Context context;
    private static String deviceId;
    private static String deviceMark = "";
    private static String deviceTag = "";

    public static void init(Context c) { context = c.getApplicationContext(); }

    public static String getModel() { return Build.MODEL; }

    public static String model() { return Build.MODEL; }

    public static String brand() { return Build.BRAND; }

    public static String serial() { return Build.UNKNOWN; }

    public static String getChannel() { return Channel.getChannel(); }

    public static String getDeviceId() { return deviceId; }

    public static String deviceId() { return deviceId; }

    public static String id() { return deviceId; }

    public static void setDeviceId(String id) { deviceId = id; }

    public static void setDeviceMark(String mark) { deviceMark = mark; }

    public static void setDeviceTag(String tag) { deviceTag = tag; }

    public static String getHardwareId() { return deviceMark; }

    public static String extra() { return deviceTag; }

    public static String getAndroidId() {
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String androidId() { return getAndroidId(); }

    public static String getOaid() { return ""; }

    public static String getImei() { return ""; }

    public static String getMacAddress() { return "02:00:00:00:00:00"; }

    public static String networkType() {
        NetworkInfo info = connectivity() == null ? null : connectivity().getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    public static boolean isVpnEnabled() {
        ConnectivityManager cm = connectivity();
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static void collectBasicInfo(Context c) {
        init(c);
        if (deviceId == null || deviceId.isEmpty()) deviceId = getAndroidId();
    }

    public static void collectPhoneInfo(Context c) { init(c); }

    public static void collectStorageInfo(Context c) {
        init(c);
        try {
            File file = idFile();
            if ((deviceId == null || deviceId.isEmpty()) && file.exists())
                deviceId = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
    }

    public static void saveStorageInfo(Context c) {
        init(c);
        try {
            if (deviceId != null) Files.write(idFile().toPath(), deviceId.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    private static File idFile() { return new File(context.getFilesDir(), "device_id"); }

    private static ConnectivityManager connectivity() {
        return context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static final class Channel {
        public static String getChannel() {
            if (context == null) return "";
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
                return channel == null ? "" : channel.toString();
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
    }
}
