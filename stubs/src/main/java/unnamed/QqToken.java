// Stand-in for the QQ open SDK's QQAuth (named QqToken in this code; not served).
package unnamed;

public class QqToken {
}
