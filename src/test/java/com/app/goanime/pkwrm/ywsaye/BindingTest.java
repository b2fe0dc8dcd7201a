/*
 * Checks a cartoon row binding end to end. The binding found on its root must be the one inflation
 * made, and each setter must leave work pending until the main looper runs it.
 */
package com.app.goanime.pkwrm.ywsaye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.app.goanime.pkwrm.ywsaye.bindings.CartoonItemBinding;
import com.app.goanime.pkwrm.ywsaye.model.Cartoon;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class BindingTest extends AppTest {

    @Test
    public void aBindingRebindsAfterEachSetter() {
        CartoonItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.layout_recyclercartoon_item, null, false);
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        Gson gson = new Gson();
        binding.setCartoon(gson.fromJson("{\"title\": \"أ\"}", Cartoon.class));
        // The setter only requests a rebind, so the text is not written yet at this point.
        assertTrue(binding.hasPendingBindings());
        waitFor(() -> !binding.hasPendingBindings());
        assertEquals(List.of("أ"), texts(binding.getRoot()));
        binding.setCartoon(gson.fromJson("{\"title\": \"ب\"}", Cartoon.class));
        // The second setter must also reach the view, not only the first pass.
        waitFor(() -> texts(binding.getRoot()).equals(List.of("ب")));
    }
}
