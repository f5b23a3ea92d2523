/*
 * Builds a request object from a long user_id and a list of NkOrderDtosBean entries; unlike the
 * response beans here it does not extend BaseBean and has setters for each field.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class NKSunbmitBean {
    private long user_id;
    private List<NkOrderDtosBean> nkOrderDtos;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public List<NkOrderDtosBean> getNkOrderDtos() {
        return nkOrderDtos;
    }

    public void setNkOrderDtos(List<NkOrderDtosBean> nkOrderDtos) {
        this.nkOrderDtos = nkOrderDtos;
    }

    /**
     * Each entry carries only an int user_nk_id, a narrower type than the long user_id of the
     * outer object.
     */
    public static class NkOrderDtosBean {
        private int user_nk_id;

        public int getUser_nk_id() {
            return user_nk_id;
        }

        public void setUser_nk_id(int user_nk_id) {
            this.user_nk_id = user_nk_id;
        }
    }
}
