/*
 * A single-method callback that receives a ResultData.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(ResultData result);
}
