package app.download.model;

/**
 * 表示接受三个输入参数且不返回结果的操作
 */
@FunctionalInterface
public interface TriConsumer<T, O, P> {
    /**
     * 对给定的参数执行该操作。
     *
     * @param t 输入参数
     * @param o 输入参数
     * @param p 输入参数
     */
    void accept(T t, O o, P p);
}
