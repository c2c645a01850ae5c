/*
 * Local user store contract: reactive list, lookup by id, save and clear, plus synchronous get and
 * set of the current user's phone.
 */
package unnamed;

import com.solmerio.yunyue.model.MTUser;

import java.util.List;

import io.reactivex.Observable;

public interface UserLocalDataSource {
    Observable<List<MTUser>> getUserInfo();
    Observable<MTUser> getUserInfo(String userId);
    Observable<MTUser> saveUserInfo(MTUser user);
    Observable<Boolean> clearUserInfo();

    void saveCurrentUserPhone(String phone);
    String getCurrentUserPhone();
}
