/*
 * Serializable bean holding one medicine record as thirty-two String properties, each with a plain
 * getter and setter and no other logic. Nothing is computed, parsed or checked: values pass in and
 * out exactly as set, and every field is null until its setter runs.
 */
package com.alleno.hmrmyy.tools.medicineprice.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or renaming a field changes that value, and instances serialized under the earlier shape can no
 * longer be read back.
 */
public class Medicine implements Serializable {

    /**
     * Every field is a String, so any comparison or arithmetic on these values is left to callers.
     * Underscores in names such as scs_desc carry into the accessor names, as in getScs_desc.
     * Paired fields like scs and scs_desc are independent: setting one never touches the other.
     */
    private String bzcz_desc;
    private String bzjx_desc;
    private String cfy_desc;
    private String comment;
    private String cpm;
    private String cpmbm;
    private String dw;
    private String firstPin;
    private String fullPin;
    private String gg;
    private String gys_desc;
    private String id;
    private String jx_desc;
    private String jy_desc;
    private String oid;
    private String scs;
    private String scs_desc;
    private String smlbh;
    private String spm;
    private String src_desc;
    private String tid;
    private String tymbm;
    private String xdzffw;
    private String yppzwh;
    private String ywtym;
    private String zbj;
    private String zblsj;
    private String zbsbbh;
    private String zflb_desc;
    private String zglsj;
    private String zhb;
    private String zwtym;

    /**
     * Getters return the stored reference directly. A field that was never set returns null, so
     * callers must check before using it.
     */
    public String getBzcz_desc() {
        return bzcz_desc;
    }

    public String getBzjx_desc() {
        return bzjx_desc;
    }

    public String getCfy_desc() {
        return cfy_desc;
    }

    public String getComment() {
        return comment;
    }

    public String getCpm() {
        return cpm;
    }

    public String getCpmbm() {
        return cpmbm;
    }

    public String getDw() {
        return dw;
    }

    public String getFirstPin() {
        return firstPin;
    }

    public String getFullPin() {
        return fullPin;
    }

    public String getGg() {
        return gg;
    }

    public String getGys_desc() {
        return gys_desc;
    }

    public String getId() {
        return id;
    }

    public String getJx_desc() {
        return jx_desc;
    }

    public String getJy_desc() {
        return jy_desc;
    }

    public String getOid() {
        return oid;
    }

    public String getScs() {
        return scs;
    }

    public String getScs_desc() {
        return scs_desc;
    }

    public String getSmlbh() {
        return smlbh;
    }

    public String getSpm() {
        return spm;
    }

    public String getSrc_desc() {
        return src_desc;
    }

    public String getTid() {
        return tid;
    }

    public String getTymbm() {
        return tymbm;
    }

    public String getXdzffw() {
        return xdzffw;
    }

    public String getYppzwh() {
        return yppzwh;
    }

    public String getYwtym() {
        return ywtym;
    }

    public String getZbj() {
        return zbj;
    }

    public String getZblsj() {
        return zblsj;
    }

    public String getZbsbbh() {
        return zbsbbh;
    }

    public String getZflb_desc() {
        return zflb_desc;
    }

    public String getZglsj() {
        return zglsj;
    }

    public String getZhb() {
        return zhb;
    }

    public String getZwtym() {
        return zwtym;
    }


    /**
     * Setters assign without validation or trimming and accept null. A later call simply
     * overwrites the earlier value.
     */
    public void setBzcz_desc(String bzcz_desc) {
        this.bzcz_desc = bzcz_desc;
    }

    public void setBzjx_desc(String bzjx_desc) {
        this.bzjx_desc = bzjx_desc;
    }

    public void setCfy_desc(String cfy_desc) {
        this.cfy_desc = cfy_desc;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCpm(String cpm) {
        this.cpm = cpm;
    }

    public void setCpmbm(String cpmbm) {
        this.cpmbm = cpmbm;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setFirstPin(String firstPin) {
        this.firstPin = firstPin;
    }

    public void setFullPin(String fullPin) {
        this.fullPin = fullPin;
    }

    public void setGg(String gg) {
        this.gg = gg;
    }

    public void setGys_desc(String gys_desc) {
        this.gys_desc = gys_desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJx_desc(String jx_desc) {
        this.jx_desc = jx_desc;
    }

    public void setJy_desc(String jy_desc) {
        this.jy_desc = jy_desc;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setScs(String scs) {
        this.scs = scs;
    }

    public void setScs_desc(String scs_desc) {
        this.scs_desc = scs_desc;
    }

    public void setSmlbh(String smlbh) {
        this.smlbh = smlbh;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public void setSrc_desc(String src_desc) {
        this.src_desc = src_desc;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTymbm(String tymbm) {
        this.tymbm = tymbm;
    }

    public void setXdzffw(String xdzffw) {
        this.xdzffw = xdzffw;
    }

    public void setYppzwh(String yppzwh) {
        this.yppzwh = yppzwh;
    }

    public void setYwtym(String ywtym) {
        this.ywtym = ywtym;
    }

    public void setZbj(String zbj) {
        this.zbj = zbj;
    }

    public void setZblsj(String zblsj) {
        this.zblsj = zblsj;
    }

    public void setZbsbbh(String zbsbbh) {
        this.zbsbbh = zbsbbh;
    }

    public void setZflb_desc(String zflb_desc) {
        this.zflb_desc = zflb_desc;
    }

    public void setZglsj(String zglsj) {
        this.zglsj = zglsj;
    }

    public void setZhb(String zhb) {
        this.zhb = zhb;
    }

    public void setZwtym(String zwtym) {
        this.zwtym = zwtym;
    }
}
