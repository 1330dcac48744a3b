package app.notice;

import app.data.dao.NoticeDao;

import com.briberio.nagarpalika.data.network.response.NoticeResponse;

import f.b_2;
import f.d_2;
import f.x;

import h.a.a_2;

import java.util.List;

/**
 * The in-memory holder receives the fresh notices at once, and the stored copy is replaced on the
 * repository executor.
 */
public class NoticeCallback implements d_2<List<NoticeResponse>> {

    public final NoticeRepository repository;

    public NoticeCallback(NoticeRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a(b_2<List<NoticeResponse>> call, x<List<NoticeResponse>> response) {

        if (response.b()) {
            repository.cachedNotices.b(response.b);
            repository.isError.b(false);
            repository.isLoading.b(false);

            // replace the stored notices with the fresh list off the main thread
            repository.executor.execute(() -> {

                // The delete runs first so stored rows missing from the new list do not remain.
                // The executor has a single thread, so successive responses never interleave.
                repository.dao.deleteAll();

                NoticeDao dao = repository.dao;
                List<NoticeResponse> notices = response.b;

                dao.insertAll(notices);
            });
        }
    }

    @Override
    public void a(b_2<List<NoticeResponse>> call, Throwable t) {
        a_2.a("NoticeRepository").b(t.getMessage());
        repository.isError.b(true);
        repository.isLoading.b(false);
    }
}
