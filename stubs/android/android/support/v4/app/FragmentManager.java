// Stands for android.support.v4.app.FragmentManager (support-fragment): wraps the framework FragmentManager that holds the fragments' hosts.
package android.support.v4.app;

public class FragmentManager {
    private final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public Fragment findFragmentByTag(String tag) {
        android.app.Fragment host = manager.findFragmentByTag(tag);
        return host instanceof Fragment.Host ? ((Fragment.Host) host).fragment : null;
    }
}
