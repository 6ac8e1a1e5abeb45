/*
 * Opens the app's own store listing, decrypts Base64 payloads and reads a user agent. openStore
 * resolves a market intent and starts it on the first resolving activity from com.android.vending,
 * falling back to a browser URL when none matches. decrypt derives a fixed 16-byte key and IV from
 * an embedded seed, builds a cipher whose names come from Base64 literals, and decodes the
 * payload. getUserAgent prefers the WebView default and falls back to a system property.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public final class StoreLauncher {

    public static final void openStore(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Both URLs embed the caller's package name, so the listing is always for the running app.
        String storeUrl = String.format("market://details?id=%s", new Object[]{activity.getPackageName()});
        Intrinsics.checkNotNullExpressionValue(storeUrl, "java.lang.String.format(this, *args)");

        String fallbackUrl = String.format("https://play.google.com/store/apps/details?id=%s", new Object[]{activity.getPackageName()});
        Intrinsics.checkNotNullExpressionValue(fallbackUrl, "java.lang.String.format(this, *args)");

        Uri uri = Uri.parse(storeUrl);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        Intent intent = new Intent("android.intent.action.VIEW", uri);

        Iterable iterable = activity.getPackageManager().queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(iterable, "activity.packageManager.\u2026tivities(marketIntent, 0)");

        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
            // The loop stops at the first match; later matches are never examined.
            if (Intrinsics.areEqual(resolveInfo.activityInfo.applicationInfo.packageName, "com.android.vending")) {

                // These are FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_RESET_TASK_IF_NEEDED and
                // FLAG_ACTIVITY_CLEAR_TOP.
                intent.addFlags(268435456);
                intent.addFlags(2097152);
                intent.addFlags(67108864);

                String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
                String actName = resolveInfo.activityInfo.name;
                // Setting an explicit component makes the matched store activity handle the intent
                // instead of letting the system pick among market handlers.
                intent.setComponent(new ComponentName(pkgName, actName));
                activity.startActivity(intent);
                return;
            }
        }

        // Reached only when no matching store activity exists. A failure to start this browser
        // intent is caught and passed to createFailure instead of propagating.
        Uri fallbackUri = Uri.parse(fallbackUrl);
        Intrinsics.checkNotNullExpressionValue(fallbackUri, "parse(this)");
        Intent fallbackIntent = new Intent("android.intent.action.VIEW", fallbackUri);

        try {
            activity.startActivity(fallbackIntent);
        } catch (Throwable t) {
            // The failure value built here is dropped, so openStore returns normally either way.
            kotlin.ResultKt.createFailure(t);
        }
    }

    public static final class Helpers {
        public static final String decrypt(String payload)
                throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,  BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            // Key: the seed's first 16 bytes, zero-padded; IV: the key reversed.
            byte[] rawKey = new byte[16];
            Arrays.fill(rawKey, (byte) 0);

            String rawSeed = "tk.example.hexeditor";
            byte[] seedBytes = rawSeed.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(seedBytes, "(this as java.lang.String).getBytes(charset)");

            // Seed bytes as list of Byte
            List seedList;
            // The seed here is 20 bytes, longer than the 16-byte key, so this branch runs and the
            // loop breaks at count 16, keeping only the first 16 bytes.
            if (rawKey.length < seedBytes.length) {
                ArrayList<Byte> arrList = new ArrayList(rawKey.length);
                seedList = (List<Byte>) arrList;
                int count = 0;
                for (byte ch : seedBytes) {
                    arrList.add(ch);
                    if (++count == rawKey.length) {
                        break;
                    }
                }
            } else {
                // A seed of 16 bytes or fewer is copied whole; 0 or 1 bytes give an empty or
                // single-element list, and the rest of rawKey stays zero.
                switch (seedBytes.length) {
                    case 0:
                        seedList = kotlin.collections.CollectionsKt.emptyList();
                        break;
                    case 1:
                        seedList = kotlin.collections.CollectionsKt.listOf(seedBytes[0]);
                        break;
                    default:
                        ArrayList arrList2 = new ArrayList(seedBytes.length);
                        seedList = (List) arrList2;
                        for (byte ch : seedBytes) {
                            arrList2.add(ch);
                        }
                        break;
                }
            }

            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(seedList, 10);
            ArrayList units = new ArrayList(capacity);
            Iterator iterator = seedList.iterator();
            int index = 0;
            // Writes each kept byte into rawKey at its position. The index check trips only if the
            // int index wraps negative, and units collects one Unit per byte.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                rawKey[index] = ((Number) next).byteValue();
                units.add(kotlin.Unit.INSTANCE);
                index = nextIndex;
            }

            byte[] ivArray = new byte[16];
            int i = 0;
            // Runs i from 0 to 15, so rawKey[0] lands in ivArray[15] and rawKey[15] in ivArray[0].
            while (true) {
                ivArray[15 - i] = rawKey[i];
                if (i == 15) {
                    break;
                }
                i++;
            }

            // The cipher transformation name is stored as Base64 and decoded to text before
            // lookup; getInstance throws NoSuchAlgorithmException or NoSuchPaddingException if it
            // is unavailable.
            byte[] algKey = Base64.decode("QUVTL0NCQy9QS0NTNVBhZGRpbmc=", 0);
            Intrinsics.checkNotNullExpressionValue(algKey, "decode(this, Base64.DEFAULT)");
            String algName = kotlin.text.StringsKt.decodeToString(algKey);
            Cipher cipherInstance = Cipher.getInstance(algName);

            // The key algorithm name is likewise Base64-decoded.
            byte[] aesKey = Base64.decode("QUVT", 0);
            Intrinsics.checkNotNullExpressionValue(aesKey, "decode(this, Base64.DEFAULT)");
            String aesAlg = kotlin.text.StringsKt.decodeToString(aesKey);

            SecretKeySpec keySpec = new SecretKeySpec(rawKey, aesAlg);
            IvParameterSpec ivSpec = new IvParameterSpec(ivArray);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipherInstance.init(2, keySpec, ivSpec);

            // The payload itself is Base64 text. A mismatched key or padding raises
            // BadPaddingException, which propagates to the caller, and the plain bytes are read
            // back as UTF-8.
            byte[] plainBytes = cipherInstance.doFinal(Base64.decode(payload, 0));
            Intrinsics.checkNotNullExpressionValue(plainBytes, "cipher.doFinal(Base64.decode(str, Base64.DEFAULT))");
            return kotlin.text.StringsKt.decodeToString(plainBytes);
        }

        public static final String getUserAgent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String result;
            // API 17 and up read the WebView default user agent. Older versions use the http.agent
            // property, and if that is unset the fixed string Mozilla/5.0 is returned.
            if (Build.VERSION.SDK_INT >= 17) {
                result = WebSettings.getDefaultUserAgent(context);
                Intrinsics.checkNotNullExpressionValue(result, "{\n                WebSet\u2026nt(context)\n            }");
            } else {
                result = System.getProperty("http.agent");
                if (result == null) {
                    result = "Mozilla/5.0";
                }
            }
            return result;
        }
    }

}
