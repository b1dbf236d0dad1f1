package app.diagnostics.info;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Base of the diagnostics list pages: the page gives its binding, its list view and its items
 * (loaded as a suspending call); each item shows its title and its text, one row each.
 */
public abstract class AdController extends Fragment {

    public abstract ViewDataBinding onCreateView(LayoutInflater inflater, ViewGroup parent);

    public abstract void clearViewCache();

    public abstract Object loadItems(Continuation<? super ArrayList<Item>> continuation);

    public abstract RecyclerView getRecyclerView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        ItemsAdapter adapter = new ItemsAdapter();
        recyclerView.setAdapter(adapter);
        await(loadItems(new MainContinuation<>(items -> adapter.setItems((List<Item>) items))), items -> adapter.setItems((List<Item>) items));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public final void addItem(ArrayList<Item> items, Item item) {
        items.add(item);
    }

    // A suspending call's result: handed on at once when the call finished, else when it resumes.
    private static <T> void await(Object result, Receiver<T> receiver) {
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            receiver.receive((T) result);
        }
    }

    private interface Receiver<T> {
        void receive(T value);
    }

    // Resumes a suspended call on the main thread; a failure leaves the list as it is.
    private static final class MainContinuation<T> implements Continuation<T> {
        private final Receiver<T> receiver;

        MainContinuation(Receiver<T> receiver) {
            this.receiver = receiver;
        }

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            if (!(result instanceof kotlin.Result.Failure)) {
                new Handler(Looper.getMainLooper()).post(() -> receiver.receive((T) result));
            }
        }
    }

    /** One row: its title. */
    public abstract static class Item {
        private final String title;

        public Item(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /** A row with a text under its title, read as a suspending call. */
    public abstract static class secondaryConfig extends Item {
        public secondaryConfig(String title) {
            super(title);
        }

        public abstract Object getText(Continuation<? super CharSequence> continuation);
    }

    private static final class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Item> items = new ArrayList<>();

        void setItems(List<Item> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Item item = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
            TextView text = holder.itemView.findViewById(android.R.id.text2);
            text.setText("");
            if (item instanceof secondaryConfig) {
                await(((secondaryConfig) item).getText(new MainContinuation<>(text::setText)), (Receiver<CharSequence>) text::setText);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
