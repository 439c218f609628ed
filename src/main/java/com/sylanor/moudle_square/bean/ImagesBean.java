/*
 * Mirrors ImgList.json: a list of entries, each with smallUrl and sourceUrl strings, filled by
 * Gson by field name.
 */
package com.sylanor.moudle_square.bean;

import java.util.List;

/**
 * The bundled image list (ImgList.json).
 */
public class ImagesBean {

    private List<ImageChildBean> list;

    public List<ImageChildBean> getList() {
        return list;
    }

    public static class ImageChildBean {
        private String smallUrl;
        private String sourceUrl;

        public String getSmallUrl() {
            return smallUrl;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }
    }
}
