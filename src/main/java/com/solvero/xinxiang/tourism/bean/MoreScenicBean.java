/*
 * Wraps a BaseBean response whose data is a list of scenic entries.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class MoreScenicBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each entry has a name, an imageUrl and a sceneDetailUrl; PrefiDEtailaverticaldapter shows
     * name and imageUrl but does not read sceneDetailUrl.
     */
    public static class DataBean {
        private String name;
        private String imageUrl;
        private String sceneDetailUrl;

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSceneDetailUrl() {
            return sceneDetailUrl;
        }
    }
}
