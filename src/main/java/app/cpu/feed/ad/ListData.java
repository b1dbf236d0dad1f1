package app.cpu.feed.ad;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" part of a list reply ({@link ListResponse}): the list it carries.
 */
public final class ListData<T> implements Serializable {
    @SerializedName("list")
    private T list;

    public final T getList() {
        return list;
    }

    public final void setList(T list) {
        this.list = list;
    }
}
