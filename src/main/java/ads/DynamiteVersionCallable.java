/*
 * Gathers environment facts for the ads dynamite module into one DynamiteInfo value inside a
 * Callable, so the work can run on an executor. call reads the instant-app flag, the emulator
 * check, the version name, the lite flag, the target SDK, and two integers from DynamiteModule.b
 * and DynamiteModule.a for the module name "com.google.android.gms.ads.dynamite". It then passes
 * them to DynamiteInfo in that order.
 */
package ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import adsinternal.ServiceRegistry;
import adsutil.DeviceUtil;
import adsutil.SdkInfo;

import com.google.android.gms.dynamite.DynamiteModule;

import packagecheck.PackageChecker;

import java.util.concurrent.Callable;

public final class DynamiteVersionCallable implements Callable {
    public final DynamiteInfoSource holder;

    @Override
    public final Object call() {
        DynamiteInfoSource holder = this.holder;
        // holder.context and holder.versionInfo are stored untyped and cast at each use; a wrong
        // type fails with ClassCastException.
        boolean instantApp = PackageChecker.forContext((Context) holder.context).isInstantApp();
        DeviceUtil deviceUtil = ServiceRegistry.INSTANCE.deviceUtil;
        boolean emulator = DeviceUtil.isEmulator((Context) holder.context);
        String versionName = ((VersionInfo) holder.versionInfo).versionName;
        boolean lite = SdkInfo.isLite();
        ApplicationInfo applicationInfo = ((Context) holder.context).getApplicationInfo();
        // A null ApplicationInfo is reported as target SDK 0, not as an error.
        int targetSdk = applicationInfo == null ? 0 : applicationInfo.targetSdkVersion;
        int remoteVersion = DynamiteModule.b((Context) holder.context, "com.google.android.gms.ads.dynamite");
        int localVersion = DynamiteModule.a((Context) holder.context, "com.google.android.gms.ads.dynamite");
        return new DynamiteInfo(instantApp, emulator, versionName, lite, targetSdk, remoteVersion, localVersion);
    }

    public DynamiteVersionCallable(DynamiteInfoSource source) {
        this.holder = source;
    }
}
