/*
 * Shows the employee list from EmployeeViewModel in a RecyclerView, with each row a data-bound
 * layout whose employee variable is set on bind. The constructor observes the view model's
 * LiveData for the given lifecycle owner. On every emission it copies the list into the adapter's
 * own employees list and redraws all rows. The view model must be initialised first, because the
 * constructor reads its LiveData at once.
 */
package app.employee;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.EmployeeBinding;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.EmployeeResponse;

import java.util.ArrayList;
import java.util.List;

public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.EmployeeViewHolder> {

    /**
     * Created from the first parent's context and reused for every later row.
     */
    public LayoutInflater inflater;
    public List<EmployeeResponse> employees;

    public EmployeeAdapter(EmployeeViewModel viewModel, LifecycleOwner lifecycleOwner) {
        employees = new ArrayList<>();

        viewModel.getEmployees()
                .observe(lifecycleOwner, employeeResponses -> {
                    // Clearing before addAll replaces the old rows rather than appending, so a
                    // list of 5 that follows a list of 3 leaves 5 rows, not 8.
                    employees.clear();
                    employees.addAll(employeeResponses);
                    notifyDataSetChanged();
                });

        setHasStableIds(true);
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        EmployeeBinding binding =
                DataBindingUtil.inflate(inflater,
                        R.layout.row_recyclerview_employee,
                        parent,
                        false);

        return new EmployeeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        // position must stay below employees.size(), the count returned by getItemCount().
        holder.binding.setEmployee(employees.get(position));
    }

    @Override
    public long getItemId(int position) {
        // An employee carries no id of its own, and each list replaces the last whole.
        return position;
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    public class EmployeeViewHolder extends RecyclerView.ViewHolder
    {
        public EmployeeBinding binding;

        public EmployeeViewHolder(EmployeeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
