// Stand-in for Google Mobile Ads' background executors under this build's short name.
package d.b.b.a.i.a;

import java.util.concurrent.Executor;

public class q90 {
    public static final Executor a = task -> new Thread(task).start();
    public static final Executor b = a;
}
