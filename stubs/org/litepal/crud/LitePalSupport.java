// Stand-in for LitePal's LitePalSupport: a model whose fields are stored as one row of its class's table.
package org.litepal.crud;

public class LitePalSupport {

    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public void clearSavedState() {
        baseObjId = 0;
    }

    /** Inserts this object, or updates its row if it was saved before; false when the database refuses it. */
    public boolean save() {
        return DataHandler.save(this);
    }

    /** Updates the rows matching the conditions with this object's values, or inserts it when none match. */
    public boolean saveOrUpdate(String... conditions) {
        return DataHandler.saveOrUpdate(this, conditions);
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public int delete() {
        return DataHandler.delete(this);
    }
}
