package app.charter;

import com.briberio.nagarpalika.data.network.response.CharterResponse;

import f.b_2;
import f.d_2;
import f.x;

import h.a.a_2;

import java.util.List;

/**
 * Handles the charter request. A successful list is published at once and then written to the
 * local cache.
 */
public class CharterCallback implements d_2<List<CharterResponse>> {

    public final CharterRepository repository;

    public CharterCallback(CharterRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a(b_2<List<CharterResponse>> call, x<List<CharterResponse>> response) {
        // An unsuccessful response changes none of the repository's fields.
        if (response.b()) {
            repository.chartersLiveData.b(response.b);
            repository.loading.b(false);
            repository.error.b(false);

            // Replace the cached charters with the fresh list
            repository.executor.execute(()-> {
                // The single-thread executor runs these two steps in order, so writes from
                // successive responses never interleave.
                repository.charterDao.deleteAll();
                repository.charterDao.insert(response.b);
            });
        }
    }

    @Override
    public void a(b_2<List<CharterResponse>> call, Throwable t) {
        a_2.a("CharterRepository").b(t.getMessage());

        repository.loading.b(true);
        repository.error.a(false);
    }
}
