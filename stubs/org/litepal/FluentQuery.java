// Stand-in for LitePal's FluentQuery: a query with where-conditions ("column = ?" and its values).
package org.litepal;

import org.litepal.crud.DataHandler;
import org.litepal.crud.async.FindExecutor;

import java.util.List;

/**
 * Unlike LitePal's query, this one has no select, order, limit or offset.
 */
public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataHandler.find(modelClass, conditions, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        return DataHandler.findFirst(modelClass, conditions);
    }

    public <T> FindExecutor<T> findFirstAsync(final Class<T> modelClass) {
        return new FindExecutor<>(() -> findFirst(modelClass));
    }
}
