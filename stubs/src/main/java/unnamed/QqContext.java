// Stand-in for the QQ open SDK's sign-in token class (QQToken, named QqContext in this code; not served).
package unnamed;

public class QqContext {
}
