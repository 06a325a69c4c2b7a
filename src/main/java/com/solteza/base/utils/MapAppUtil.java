/*
 * Opens driving directions in one of two external map apps by building their URI-scheme links and
 * starting an ACTION_VIEW intent. Every entry point first checks by package name that the target
 * app is installed; if it is not, a toast is shown instead of launching. Address text is
 * URI-encoded before it goes into a link, while coordinates are appended as plain decimal text.
 */
package com.solteza.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.solteza.toast.ToastUtils;

import java.util.List;

public class MapAppUtil {

    /**
     * 检查手机上是否安装了指定的软件
     * @param context
     * @param packageName：应用包名
     * @return
     */
    public static boolean isInstallApk(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // Scans the whole installed-package list for an exact, case-sensitive name match; an empty
        // list yields false.
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variant for the com.baidu.BaiduMap package in which the destination is only the encoded
     * address text.
     */
    public static void goBaiduMap(Context context, String endAddress) {
        if (isInstallApk(context, "com.baidu.BaiduMap")) {
            Uri mUri = Uri.parse("baidumap://map/direction?destination=" + Uri.encode(endAddress) + "&mode=driving");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            context.startActivity(mIntent);
        } else {
            ToastUtils.show(context, "您尚未安装百度地图");
        }
    }
    /**
     * Variant for the com.autonavi.minimap package with a fixed start name and the encoded address
     * as dname; dev and t are both passed as 0.
     */
    public static void goGaodeMap(Context context, String endAddress) {
        if (isInstallApk(context, "com.autonavi.minimap")) {
            Uri mUri = Uri.parse("amapuri://route/plan/??sname=我的位置&dname=" + Uri.encode(endAddress) + "&dev=0&t=0");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            context.startActivity(mIntent);
        } else {
            ToastUtils.show(context, "您尚未安装高德地图");
        }
    }

    public static void goBaiduMap(Context context, double latitude, double longitude, String endAddress) {
        if (isInstallApk(context, "com.baidu.BaiduMap")) {
            // Coordinates and a display name are joined into one destination value, so 31.2, 121.5
            // and "A" give latlng:31.2,121.5|name:A.
            Uri mUri = Uri.parse("baidumap://map/direction?destination=latlng:" +
                    latitude + "," + longitude + "|name:" + Uri.encode(endAddress) +
                    "&mode=driving");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            context.startActivity(mIntent);
        } else {
            ToastUtils.show(context, "您尚未安装百度地图");
        }
    }

    public static void goBaiduMapSearch(Context context, String startAddress, String endAddress) {
        if (isInstallApk(context, "com.baidu.BaiduMap")) {
            // startAddress is sent as the region parameter rather than as a start point, and a
            // fixed src value is added.
            Uri mUri = Uri.parse("baidumap://map/direction?" +
                    "region="+Uri.encode(startAddress)+
                    "&destination="+Uri.encode(endAddress)+"" +
                    "&mode=driving&src=andr.example.deliver");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            context.startActivity(mIntent);
        } else {
            ToastUtils.show(context, "您尚未安装百度地图");
        }
    }

    public static void goGaodeMap(Context context, double latitude, double longitude, String endAddress) {
        if (isInstallApk(context, "com.autonavi.minimap")) {
            // Destination latitude and longitude go into dlat and dlon, with the encoded address
            // as dname.
            Uri mUri = Uri.parse("amapuri://route/plan/?dlat=" +
                    latitude + "&dlon=" + longitude +
                    "&dname="+Uri.encode(endAddress)+"&dev=0&t=0");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            context.startActivity(mIntent);
        } else {
            ToastUtils.show(context, "您尚未安装高德地图");
        }
    }

    public static void goGaodeMapSearch(Context context, String endAddress) {
        if (isInstallApk(context, "com.autonavi.minimap")) {
            // Builds the same route link as the coordinate variant, but with only the destination
            // name.
            Uri mUri = Uri.parse("amapuri://route/plan/?" +
                    "dname=" + Uri.encode(endAddress) + "&dev=0&t=0");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            context.startActivity(mIntent);
        } else {
            ToastUtils.show(context, "您尚未安装高德地图");
        }
    }
}
