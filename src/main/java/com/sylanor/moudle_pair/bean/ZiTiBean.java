/*
 * Mirrors the JSON shape: an object with a list key, each element giving a font's label, two
 * preview images, its download address and its file name. Gson matches keys to field names
 * exactly, so a renamed field is left null.
 */
package com.sylanor.moudle_pair.bean;

import java.util.List;

/**
 * One bundled font list (手书.json, ...): its fonts with their preview images and files.
 */
public class ZiTiBean {

    /**
     * Null when the JSON has no list key.
     */
    private List<ZitiChildBean> list;

    public List<ZitiChildBean> getList() {
        return list;
    }

    public static class ZitiChildBean {
        private String fontLabel;
        private String fontContent;
        private String fontImgView;
        private String fontUrl;
        private String fontFileName;

        public String getFontLabel() {
            return fontLabel;
        }

        /** The small preview shown in the grid. */
        public String getFontContent() {
            return fontContent;
        }

        /** The large preview shown on the detail page. */
        public String getFontImgView() {
            return fontImgView;
        }

        public String getFontUrl() {
            return fontUrl;
        }

        public String getFontFileName() {
            return fontFileName;
        }
    }
}
