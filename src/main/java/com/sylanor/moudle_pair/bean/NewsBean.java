/*
 * Holds a page of news records as plain data. Each getter turns a null field into an empty value,
 * either an empty string or, for the records list, a new empty list, so callers such as the list
 * adapter can bind or concatenate without null checks. Setters store an empty string in place of
 * null. The fields are public and can be filled directly without the setters, and the getters
 * still guard against a null left that way.
 */
package com.sylanor.moudle_pair.bean;

import java.util.ArrayList;
import java.util.List;

public class NewsBean {

    public List<RecordsBean> records;

    /**
     * When records is null, a new empty list is returned but not stored. Adding to that list
     * therefore leaves the bean unchanged.
     */
    public List<RecordsBean> getRecords() {
        if (records == null) {
            return new ArrayList<>();
        } else {
            return records;
        }
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One news item. Every field, including ids and times, is a string and is returned as stored,
     * without parsing.
     */
    public static class RecordsBean {

        public String addTime;
        public String categoryId;
        public String cover;
        public String game;
        public String gameId;
        public String id;
        public String title;
        public String type;
        public String updateTime;
        public String url;

        public String getAddTime() {
            if (addTime == null) {
                return "";
            } else {
                return addTime;
            }
        }

        public String getCategoryId() {
            if (categoryId == null) {
                return "";
            } else {
                return categoryId;
            }
        }

        /**
         * Unlike the other getters, a non-null cover is treated as a relative path and prefixed
         * with a fixed site address, so a cover of "a.png" yields that address followed by
         * "a.png". setCover(null) stores an empty string, which is not null. After that call,
         * getCover returns the bare address rather than an empty string.
         */
        public String getCover() {
            if (cover == null) {
                return "";
            } else {
                return "https://m.dianjinghu.com/"+cover;
            }
        }

        public String getGame() {

            if (game == null) {
                return "";
            } else {
                return game;
            }
        }

        public String getGameId() {

            if (gameId == null) {
                return "";
            } else {
                return gameId;
            }
        }

        public String getId() {

            if (id == null) {
                return "";
            } else {
                return id;
            }
        }

        public String getTitle() {

            if (title == null) {
                return "";
            } else {
                return title;
            }
        }

        public String getType() {

            if (type == null) {
                return "";
            } else {
                return type;
            }
        }

        public String getUpdateTime() {

            if (updateTime == null) {
                return "";
            } else {
                return updateTime;
            }
        }

        public String getUrl() {

            if (url == null) {
                return "";
            } else {
                return url;
            }
        }

        /**
         * Each setter maps null to an empty string, so the field is non-null after any setter
         * call.
         */
        public void setAddTime(String addTime) {

            if (addTime == null) {
                this.addTime = "";
            } else {
                this.addTime = addTime;
            }

        }

        public void setCategoryId(String categoryId) {

            if (categoryId == null) {
                this.categoryId = "";
            } else {
                this.categoryId = categoryId;
            }

        }

        public void setCover(String cover) {

            if (cover == null) {
                this.cover = "";
            } else {
                this.cover = cover;
            }

        }

        public void setGame(String game) {

            if (game == null) {
                this.game = "";
            } else {
                this.game = game;
            }

        }

        public void setGameId(String gameId) {

            if (gameId == null) {
                this.gameId = "";
            } else {
                this.gameId = gameId;
            }

        }

        public void setId(String id) {

            if (id == null) {
                this.id = "";
            } else {
                this.id = id;
            }

        }

        public void setTitle(String title) {

            if (title == null) {
                this.title = "";
            } else {
                this.title = title;
            }

        }

        public void setType(String type) {

            if (type == null) {
                this.type = "";
            } else {
                this.type = type;
            }

        }

        public void setUpdateTime(String updateTime) {

            if (updateTime == null) {
                this.updateTime = "";
            } else {
                this.updateTime = updateTime;
            }

        }

        public void setUrl(String url) {

            if (url == null) {
                this.url = "";
            } else {
                this.url = url;
            }

        }
    }
}
