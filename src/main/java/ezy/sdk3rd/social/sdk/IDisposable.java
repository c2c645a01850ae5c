package ezy.sdk3rd.social.sdk;

/**
 * A platform service that lets go of what it holds once its request is answered.
 */
public interface IDisposable {

    void onDispose();
}
