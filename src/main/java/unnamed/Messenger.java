package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * App-wide messages between view models and views, addressed by a token (a string such as
 * "UI_REFRESH_MAIN"). A receiver registers an action for a token, or a consumer for a token and a
 * message class; send delivers synchronously, on the sender's thread, to every receiver of that
 * token whose class accepts the message, and sendNoMsg to the actions of that token. A recipient
 * registering again for the same token (and class) replaces its earlier registration. Receivers
 * are held weakly, so a recipient that is gone without unregistering gets nothing more.
 */
public class Messenger {

    private static volatile Messenger defaultInstance;

    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * The action runs on each sendNoMsg(token).
     */
    public void register(Object recipient, Object token, BindingAction action) {
        add(new Registration(recipient, token, null, action, null));
    }

    /**
     * The consumer runs on each send(message, token) whose message is an instance of tClass.
     */
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        add(new Registration(recipient, token, tClass, null, consumer));
    }

    public void sendNoMsg(Object token) {
        for (Registration r : matching(token)) {
            if (r.action != null) {
                r.action.call();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Registration r : matching(token)) {
            if (r.consumer != null && (message == null || r.messageClass.isInstance(message))) {
                ((BindingConsumer<T>) r.consumer).call(message);
            }
        }
    }

    /**
     * Removes every registration of the recipient.
     */
    public void unregister(Object recipient) {
        unregister(recipient, null);
    }

    /**
     * Removes the recipient's registrations for this token only; a null token removes them all.
     */
    public void unregister(Object recipient, Object token) {
        if (recipient == null) {
            return;
        }
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Registration r = it.next();
                Object target = r.recipient.get();
                if (target == null || (target == recipient && (token == null || token.equals(r.token)))) {
                    it.remove();
                }
            }
        }
    }

    private void add(Registration registration) {
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Registration r = it.next();
                if (r.recipient.get() == registration.recipient.get() && java.util.Objects.equals(r.token, registration.token)
                        && r.messageClass == registration.messageClass) {
                    it.remove();
                }
            }
            registrations.add(registration);
        }
    }

    /**
     * A snapshot, so a receiver may register or unregister while a message is delivered.
     */
    private List<Registration> matching(Object token) {
        List<Registration> result = new ArrayList<>();
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Registration r = it.next();
                if (r.recipient.get() == null) {
                    it.remove();
                } else if (token == null ? r.token == null : token.equals(r.token)) {
                    result.add(r);
                }
            }
        }
        return result;
    }

    private static final class Registration {
        final WeakReference<Object> recipient;
        final Object token;
        final Class<?> messageClass;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, Object token, Class<?> messageClass, BindingAction action, BindingConsumer<?> consumer) {
            this.recipient = new WeakReference<>(recipient);
            this.token = token;
            this.messageClass = messageClass;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
