// Stand-in for the maker's base library (com.dreamlin.base): a callback that hands back one value.
package com.dreamlin.base.call;

public interface DCall<T> {
    void back(T t);
}
