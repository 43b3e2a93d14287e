/*
 * Plain greenDAO entity for one question row: the question text, three option texts and
 * selectIndex. The DAO copies each field to and from a MM_QUESTION column. Both constructors are
 * needed: the full one for callers and the empty one for the DAO's readEntity.
 */
package com.mm.match.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A question with its three options and the index (0, 1 or 2) of the option picked.
 */
@Entity
public class MM_Question {
    /**
     * Null until the row is inserted; on insert the DAO sets it to the new row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String question;
    private String optionOne;
    private String optionTwo;
    private String optionThree;
    /**
     * Stored in a NOT NULL column, so a value that was never set is saved as 0. The login test
     * expects seeded values between 0 and 2.
     */
    private int selectIndex;

    public MM_Question(Long id, String question, String optionOne, String optionTwo, String optionThree, int selectIndex) {
        this.id = id;
        this.question = question;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.selectIndex = selectIndex;
    }

    public MM_Question() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOptionOne() {
        return optionOne;
    }

    public void setOptionOne(String optionOne) {
        this.optionOne = optionOne;
    }

    public String getOptionTwo() {
        return optionTwo;
    }

    public void setOptionTwo(String optionTwo) {
        this.optionTwo = optionTwo;
    }

    public String getOptionThree() {
        return optionThree;
    }

    public void setOptionThree(String optionThree) {
        this.optionThree = optionThree;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
