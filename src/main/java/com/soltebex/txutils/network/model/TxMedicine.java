/*
 * Plain data holder for one medicine item with twelve fields, each exposed through a getter and a
 * setter that store and return values as given, with no checks or conversion. Only id is numeric.
 * Price, creation time and the other values stay as strings.
 */
package com.soltebex.txutils.network.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization, and every field
 * type here (String and int) is itself serializable.
 */
public class TxMedicine implements Serializable
{
    private String board_style;
    /**
     * Kept as raw text, and no date format is enforced or parsed here.
     */
    private String create_time;
    private String formats;
    /**
     * A primitive, so it reads 0 until setId is called and, unlike the string fields, can never be
     * null.
     */
    private int id;

    private String instructions;
    private String item_category;
    private String item_code;
    private String item_measure_unit;
    private String item_name;
    /**
     * The price is held as text, so callers must parse it themselves before doing any arithmetic
     * with it.
     */
    private String item_price;
    private String manufactory;
    private String remark;

    public String getBoard_style()
    {
        return board_style;
    }

    public String getCreate_time()
    {
        return create_time;
    }

    public String getFormats()
    {
        return formats;
    }

    public int getId()
    {
        return id;
    }

    public String getInstructions()
    {
        return instructions;
    }

    public String getItem_category()
    {
        return item_category;
    }

    public String getItem_code()
    {
        return item_code;
    }

    public String getItem_measure_unit()
    {
        return item_measure_unit;
    }

    public String getItem_name()
    {
        return item_name;
    }

    public String getItem_price()
    {
        return item_price;
    }

    public String getManufactory()
    {
        return manufactory;
    }

    public String getRemark()
    {
        return remark;
    }

    /**
     * Like every setter here, it stores the argument unchanged, null included.
     */
    public void setBoard_style(String board_style)
    {
        this.board_style = board_style;
    }

    public void setCreate_time(String create_time)
    {
        this.create_time = create_time;
    }

    public void setFormats(String formats)
    {
        this.formats = formats;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setInstructions(String instructions)
    {
        this.instructions = instructions;
    }

    public void setItem_category(String item_category)
    {
        this.item_category = item_category;
    }

    public void setItem_code(String item_code)
    {
        this.item_code = item_code;
    }

    public void setItem_measure_unit(String item_measure_unit)
    {
        this.item_measure_unit = item_measure_unit;
    }

    public void setItem_name(String item_name)
    {
        this.item_name = item_name;
    }

    public void setItem_price(String item_price)
    {
        this.item_price = item_price;
    }

    public void setManufactory(String manufactory)
    {
        this.manufactory = manufactory;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }
}
