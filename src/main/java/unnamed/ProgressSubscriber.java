/*
 * Request callback base: subclasses must implement onSuccess, onError and progress(min, max,
 * progress), while onStart and onCompleted default to doing nothing.
 */
package unnamed;

public abstract class ProgressSubscriber<T>  {

    // methodName is not used
    public ProgressSubscriber(String methodName) {
    }

    /**
     * 请求成功回调
     */
    public abstract void onSuccess(T result);

    public void onStart(){}


    /**
     * 请求出错回调
     */
    public abstract void onError(Throwable e);

    /**
     * 请求完成
     */
    public void onCompleted() {
    }

    public  abstract void progress(int min,int max,long progress);

}
