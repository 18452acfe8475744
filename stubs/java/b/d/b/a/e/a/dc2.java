// Stand-in for the mobile ads service's native ad loader builder (shrunk name b.d.b.a.e.a.dc2): it keeps what is registered.
package b.d.b.a.e.a;

import android.os.RemoteException;

import b.d.b.a.a.b_2;
import b.d.b.a.a.q.j;

public class dc2 {
    public final String adUnitId;
    public j.a_2 nativeAdListener;
    public d1 options;
    public b_2 adListener;

    public dc2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Native ad listener. */
    public void a(w3 listener) throws RemoteException {
        nativeAdListener = listener.listener;
    }

    /** Options. */
    public void a(d1 options) throws RemoteException {
        this.options = options;
    }

    /** Ad listener. */
    public void b(xa2 listener) throws RemoteException {
        adListener = listener.listener;
    }

    /** Build. */
    public dc2 J0() throws RemoteException {
        return this;
    }
}
