/*
 * Holds one process-wide set of session strings in a singleton built lazily through a holder
 * class. saveUser overwrites nine of the ten fields under the instance lock. logout nulls those
 * nine through saveUser and then nulls mId, which saveUser never touches. The single-field setters
 * write without taking the lock.
 */
package com.vs.library.network;

/**
 * Keeps the signed-in user in memory for the running process.
 */
public class UserHelper {

    private String token;
    private String projectId;
    /**
     * Written only by setmId and cleared only by logout, so a later saveUser keeps whatever id was
     * set before it.
     */
    private String mId;
    private String userId;
    private String mProject_user_role;
    private String mAvator;
    private String mobile;
    private String mNickname;
    private String mIdname;
    private String loginFlag;

    private UserHelper() {
    }

    public static UserHelper getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * The JVM initialises this nested class on the first getInstance call, so INSTANCE is created
     * once, lazily and with no explicit locking.
     */
    private static class SingletonInstance {
        private static final UserHelper INSTANCE = new UserHelper();
    }

    public synchronized void saveUser(String token, String projectId, String userId, String projectUserRole,
                                      String avator, String mobile, String nickname, String idname,
                                      String loginFlag) {
        this.token = token;
        this.projectId = projectId;
        this.userId = userId;
        this.mProject_user_role = projectUserRole;
        this.mAvator = avator;
        this.mobile = mobile;
        this.mNickname = nickname;
        this.mIdname = idname;
        this.loginFlag = loginFlag;
    }

    public synchronized void logout() {
        // This thread already holds the instance lock, so the call into the synchronized saveUser
        // re-enters it without blocking.
        saveUser(null, null, null, null, null, null, null, null, null);
        this.mId = null;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setmProject_user_role(String mProject_user_role) {
        this.mProject_user_role = mProject_user_role;
    }

    public void setmAvator(String mAvator) {
        this.mAvator = mAvator;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setmNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public void setmIdname(String mIdname) {
        this.mIdname = mIdname;
    }
}
