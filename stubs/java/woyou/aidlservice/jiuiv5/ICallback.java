/* Stand-in for the result callback of Sunmi's printer service (woyou.aidlservice.jiuiv5.ICallback). */
package woyou.aidlservice.jiuiv5;

public interface ICallback {
    void onRunResult(boolean isSuccess);
}
