package com.mm.match.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The local user that the profile screen creates; userId is the id stored under "user"/"id".
 */
@Entity
public class MM_User {
    /**
     * The row key, separate from userId.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * A primitive, so a user read back never has a null userId; a new object holds 0.
     */
    private long userId;

    public MM_User(Long id, long userId) {
        this.id = id;
        this.userId = userId;
    }

    public MM_User() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
