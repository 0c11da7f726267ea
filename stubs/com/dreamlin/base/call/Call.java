// Stand-in for the maker's base library (com.dreamlin.base): a callback without a value.
package com.dreamlin.base.call;

public interface Call {
    void call();
}
