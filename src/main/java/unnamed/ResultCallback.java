/*
 * A Binder interface with one callback method that receives a ResultData.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onResult(ResultData result);
}
