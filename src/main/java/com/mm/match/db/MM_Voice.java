/*
 * greenDAO entity for one voice topic row. The DAO copies its id and four text fields to and from
 * the MM_VOICE table, and the empty constructor lets readEntity fill a fresh object.
 */
package com.mm.match.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A voice topic: its category, the topic text, the image URL and the date text shown with it.
 */
@Entity
public class MM_Voice {
    /**
     * Null before insert, then the row id that updateKeyAfterInsert sets.
     */
    @Id(autoincrement = true)
    private Long id;
    private String category;
    private String topic;
    /**
     * Stored as given; the login test expects seeded rows to hold a full URL built on the
     * configured server base.
     */
    private String imageUrl;
    private String date;

    public MM_Voice(Long id, String category, String topic, String imageUrl, String date) {
        this.id = id;
        this.category = category;
        this.topic = topic;
        this.imageUrl = imageUrl;
        this.date = date;
    }

    public MM_Voice() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
