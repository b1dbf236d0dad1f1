/*
 * Single-method callback that receives one result of type T.
 */
package app.session.model;

public interface Callback2<T> {

    void onResult(T res);
}
