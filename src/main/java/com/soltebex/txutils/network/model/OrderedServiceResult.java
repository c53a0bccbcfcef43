/*
 * Groups OrderedService items into five lists: arranges, waits, deals, cancels and overs. Each
 * list is set and read on its own and is null until set. Nothing here checks that an item's state
 * matches the list it sits in, or that an item appears in only one list.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class OrderedServiceResult extends BaseBean {

    /**
     * The getters return these list references directly, so a caller that changes a returned list
     * changes this result.
     */
    private List<OrderedService> arranges;
    private List<OrderedService> waits;
    private List<OrderedService> deals;
    private List<OrderedService> cancels;
    private List<OrderedService> overs;

    public List<OrderedService> getArranges() {
        return arranges;
    }

    public List<OrderedService> getWaits() {
        return waits;
    }

    public List<OrderedService> getDeals() {
        return deals;
    }

    public List<OrderedService> getCancels() {
        return cancels;
    }

    public List<OrderedService> getOvers() {
        return overs;
    }

    public void setArranges(List<OrderedService> arranges) {
        this.arranges = arranges;
    }

    public void setWaits(List<OrderedService> waits) {
        this.waits = waits;
    }

    public void setDeals(List<OrderedService> deals) {
        this.deals = deals;
    }

    public void setCancels(List<OrderedService> cancels) {
        this.cancels = cancels;
    }

    public void setOvers(List<OrderedService> overs) {
        this.overs = overs;
    }


}
