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
import oOoOoo.oooo0oOO.o0000O0O_2;
import oOoo0o0O.oOoOoo_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2;

public final class ItemListFragment2 extends AdController {
    public static final Factory factory = new Factory(null);

    public static final String lookupKey = StringDecoder.decode(new byte[]{}, 8);
    
    private ListBinding listBinding;
    
    @Override
    public o0000O0O_2 onCreateView(LayoutInflater inflater, ViewGroup parent) {
        o0O00O0o_2.ooooooO0(inflater, NativeBridge.decodeString(new byte[]{}, 209));

        ListBinding inflate = ListBinding.inflate(inflater, parent, false);
        o0O00O0o_2.ooOOoOo0(inflate, StringDecoder.decode(new byte[]{}, 114));
        
        listBinding = inflate;
        ListBinding listBinding2 = listBinding;
        if (listBinding2 != null) {
            return listBinding2;
        }
        
        o0O00O0o_2.oooo0oOO(StringDecoder.decode(new byte[]{}, 68));
        throw null;
    }
    
    @Override
    public void clearViewCache() {}
    
    @Override
    public Object loadItems(ooo0O0oo<? super ArrayList<AdController.Item>> continuation) {
        ArrayList<AdController.Item> arrayList = new ArrayList<>();
        AboutItems aboutDebugItems = AboutItems.instance;
        Context requireContext = requireContext();
        o0O00O0o_2.ooOOoOo0(requireContext, NativeBridge.decodeString(new byte[]{}, 68));
        
        for (oOoOoo_2 infoItem : aboutDebugItems.getInfoItems(requireContext)) {
            Context requireContext2 = requireContext();
            o0O00O0o_2.ooOOoOo0(requireContext2, NativeBridge.decodeString(new byte[]{}, 165));
            
            String component1 = (String) infoItem.oOo00oo0;
            String component2 = (String) infoItem.oOoOoo;
            
            addItem(arrayList, new ListItem(requireContext2, component1, component2));
        }
        return arrayList;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        ListBinding listBinding2 = listBinding;
        if (listBinding2 != null) {
            listBinding2.setup(NativeBridge.decodeString(new byte[]{}, 88));
        } else {
            o0O00O0o_2.oooo0oOO(StringDecoder.decode(new byte[]{}, 66));
            throw null;
        }
    }
    
    @Override
    public RecyclerView getRecyclerView() {
        ListBinding listBinding2 = listBinding;
        if (listBinding2 == null) {
            o0O00O0o_2.oooo0oOO(NativeBridge.decodeString(new byte[]{}, 109));
            throw null;
        }
        
        RecyclerView recyclerView = listBinding2.recyclerView;
        o0O00O0o_2.ooOOoOo0(recyclerView, StringDecoder.decode(new byte[]{}, 30));
        return recyclerView;
    }
    
    public static final class Factory {
        private Factory() {}
        
        public final ItemListFragment2 create() {
            Bundle arguments = new Bundle();
            ItemListFragment2 fragment = new ItemListFragment2();
            fragment.setArguments(arguments);
            return fragment;
        }
        public Factory(oOooo0o0_2 defaultMarker) {
            this();
        }
    }
    
    public static final ItemListFragment2 newInstance() {
        return factory.create();
    }
    
    public static final class ListItem extends AdController.secondaryConfig {
        private final String title;
        private final String subtitle;
        private final Context context;

        public ListItem(Context context, String title, String subtitle) {
            super(title);
            o0O00O0o_2.ooooooO0(context, StringDecoder.decode(new byte[]{}, 56));
            o0O00O0o_2.ooooooO0(title, StringDecoder.decode(new byte[]{}, 131));
            o0O00O0o_2.ooooooO0(subtitle, NativeBridge.decodeString(new byte[]{}, 193));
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
        public Object getText(ooo0O0oo<? super CharSequence> continuation) {
            return getSubtitle();
        }
    }
}
