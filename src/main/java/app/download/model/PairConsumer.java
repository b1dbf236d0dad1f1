package app.download.model;

/**
 * 表示接受两个输入参数且不返回结果的操作
 */
@FunctionalInterface
public interface PairConsumer<T, O> {
    /**
     * 对给定的参数执行该操作。
     *
     * @param t 输入参数
     * @param o 输入参数
     */
    void accept(T t, O o);
}
