/*
 * Carries one share link's identifiers, login and contact details, status and extra key/value
 * pairs as public mutable fields. Every accessor is private, so code outside the class reads and
 * writes the fields directly and gets none of the getters' null handling.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ShareLinkInfo {
	public String shareLink;
	public String shareCode;
	public String shareId;
	public String account;
	public String password;
	public String token;
	public String phone;
	public Map<String, String> extras;
	public String status;
	public String email;

	private String getStatus() {
		return status;
	}

	private void setStatus(String status) {
		this.status = status;
	}

	private void setExtras(Map<String, String> extras) {
		this.extras = extras;
	}

	/**
	 * The account, password, token and phone getters pass the field through
	 * EmptyChecks.nullToEmpty, while the status, email, id, link and code getters return it as is.
	 */
	private String getAccount() {
		return EmptyChecks.nullToEmpty(account);
	}

	private void setAccount(String account) {
		this.account = account;
	}

	private String getPassword() {
		return EmptyChecks.nullToEmpty(password);
	}

	private void setPassword(String password) {
		this.password = password;
	}

	private String getToken() {
		return EmptyChecks.nullToEmpty(token);
	}

	private void setToken(String token) {
		this.token = token;
	}

	private String getPhone() {
		return EmptyChecks.nullToEmpty(phone);
	}

	private void setPhone(String phone) {
		this.phone = phone;
	}

	private Map<String, String> getExtras() {
		// A null extras yields a new empty map that is not stored, so entries put into it are
		// lost.
		return extras == null ? new HashMap<String, String>() : extras;
	}

	private void setEmail(String email) {
		this.email = email;
	}

	private String getEmail() {
		return email;
	}

	private void setShareId(String shareId) {
		this.shareId = shareId;
	}

	private String getShareId() {
		return shareId;
	}

	private void setShareLink(String shareLink) {
		this.shareLink = shareLink;
	}

	private String getShareLink() {
		return shareLink;
	}

	private void setShareCode(String shareCode) {
		this.shareCode = shareCode;
	}

	private String getShareCode() {
		return shareCode;
	}
}
