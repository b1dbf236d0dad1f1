/*
 * Shows a list of label and value information rows inside an AdController screen. newInstance goes
 * through Factory to build the fragment with an empty arguments bundle. onCreateView inflates
 * ListBinding and keeps it; onActivityCreated calls setup on it and getRecyclerView hands its
 * RecyclerView to the base class. loadItems turns each pair from AboutItems.getInfoItems into a
 * ListItem. Every method that reads listBinding relies on onCreateView having run first, and
 * throws an uninitialized-property exception otherwise.
 */
package app.diagnostics.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;

import app.client.mobile.main.databinding.ListBinding;
import app.settings.info.AboutItems;
import app.util.text.codec.strings.StringDecoder;
import androidx.databinding.ViewDataBinding;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemListFragment2 extends AdController {
    public static final Factory factory = new Factory(null);

    public static final String lookupKey = StringDecoder.decode(new byte[]{}, 8);
    
    /**
     * Null until onCreateView runs; accessors throw instead of returning null, so the binding must
     * be inflated before setup or list access.
     */
    private ListBinding listBinding;
    
    @Override
    public ViewDataBinding onCreateView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, NativeBridge.decodeString(new byte[]{}, 209));

        ListBinding inflate = ListBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, 114));
        
        // The field is copied into a local before the check; right after assignment it is
        // non-null, so the throw below is never reached here.
        listBinding = inflate;
        ListBinding listBinding2 = listBinding;
        if (listBinding2 != null) {
            return listBinding2;
        }
        
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 68));
        throw null;
    }
    
    @Override
    public void clearViewCache() {}
    
    @Override
    public Object loadItems(Continuation<? super ArrayList<AdController.Item>> continuation) {
        ArrayList<AdController.Item> arrayList = new ArrayList<>();
        AboutItems aboutDebugItems = AboutItems.instance;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, NativeBridge.decodeString(new byte[]{}, 68));
        
        // Pairs are read in the order getInfoItems returns them; a first or second value that is
        // not a String fails at the cast below.
        for (Pair infoItem : aboutDebugItems.getInfoItems(requireContext)) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // loading must happen while attached.
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, NativeBridge.decodeString(new byte[]{}, 165));
            
            String component1 = (String) infoItem.getFirst();
            String component2 = (String) infoItem.getSecond();
            
            addItem(arrayList, new ListItem(requireContext2, component1, component2));
        }
        return arrayList;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        ListBinding listBinding2 = listBinding;
        if (listBinding2 != null) {
            // Runs after onCreateView in the fragment lifecycle, which is what makes the binding
            // available here.
            listBinding2.setup(NativeBridge.decodeString(new byte[]{}, 88));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 66));
            throw null;
        }
    }
    
    @Override
    public RecyclerView getRecyclerView() {
        // Throws if the base class asks for the list before onCreateView has inflated the binding.
        ListBinding listBinding2 = listBinding;
        if (listBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 109));
            throw null;
        }
        
        RecyclerView recyclerView = listBinding2.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoder.decode(new byte[]{}, 30));
        return recyclerView;
    }
    
    /**
     * The private constructor and the marker constructor leave the static factory field as the
     * usual way to get an instance.
     */
    public static final class Factory {
        private Factory() {}
        
        public final ItemListFragment2 create() {
            // The arguments bundle stays empty; it is set before the fragment is returned, that
            // is, before it can be attached.
            Bundle arguments = new Bundle();
            ItemListFragment2 fragment = new ItemListFragment2();
            fragment.setArguments(arguments);
            return fragment;
        }
        public Factory(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
    
    public static final ItemListFragment2 newInstance() {
        return factory.create();
    }
    
    /**
     * The title goes to the base constructor and the subtitle is what getText shows, so each row
     * carries the pair's first value as its title and its second as its text.
     */
    public static final class ListItem extends AdController.secondaryConfig {
        private final String title;
        private final String subtitle;
        private final Context context;

        public ListItem(Context context, String title, String subtitle) {
            super(title);
            // Null context, title or subtitle fails fast here, before any field is assigned.
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 56));
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 131));
            Intrinsics.checkNotNullParameter(subtitle, NativeBridge.decodeString(new byte[]{}, 193));
            this.context = context;
            this.title = title;
            this.subtitle = subtitle;
        }

        public final String getTitle() {
            return title;
        }
        
        public final String getSubtitle() {
            return subtitle;
        }

        @Override
        public Object getText(Continuation<? super CharSequence> continuation) {
            return getSubtitle();
        }
    }
}
