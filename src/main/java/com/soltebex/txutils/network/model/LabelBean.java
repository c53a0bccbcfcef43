/*
 * A label with an int id, a name and a title, mapped by the db annotations to table LabelBean and
 * columns of the same names. Because id is a primitive, it reads 0 when unset.
 */
package com.soltebex.txutils.network.model;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

@Table(name = "LabelBean")
public class LabelBean extends BaseBean {

    @Column(name = "id")
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "title")
    private String title;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
