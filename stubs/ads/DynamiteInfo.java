// Stand-in for an ads SDK internal (not served here): only the members the library pieces call.
package ads;

public class DynamiteInfo {
    public DynamiteInfo(boolean instantApp, boolean emulator, String versionName, boolean lite, int targetSdk,
            int remoteVersion, int localVersion) {
    }
}
