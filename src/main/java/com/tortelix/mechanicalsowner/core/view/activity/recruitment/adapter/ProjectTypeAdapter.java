package com.tortelix.mechanicalsowner.core.view.activity.recruitment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.ProjectType;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ProjectType.DataBean> projectTypes;
    private List<ProjectType.DataBean> selectedTypes = new ArrayList<>();
    private StringBuffer buffer = new StringBuffer();


    public ProjectTypeAdapter(Context context) {
        this.context = context;
    }

    public void setProjectTypes(List<ProjectType.DataBean> projectTypes) {
        this.projectTypes = projectTypes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project_type, parent, false);
        ProjectTypeViewHolder holder = new ProjectTypeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProjectTypeViewHolder viewHolder= (ProjectTypeViewHolder) holder;
        viewHolder.typeText.setSelected(true);
        ProjectType.DataBean dataBean=projectTypes.get(position);
        if(dataBean!=null){
            viewHolder.typeText.setText(dataBean.getTypeName());
            viewHolder.typeText.setOnClickListener(this);
            viewHolder.typeText.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        if (projectTypes == null || projectTypes.isEmpty()) {
            return 0;
        } else {
            return projectTypes.size();
        }
    }

    public List<ProjectType.DataBean> getSelectedTypes() {
        return selectedTypes;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;
        int i=0;
        if(v.getTag()!=null){
            i=(int)v.getTag();
        }
        if(selectedTypes.size()==3&&v.isSelected()){
            Toast.makeText(context,"工程类型最多可选三项",Toast.LENGTH_SHORT).show();
            return;
        }
        v.setSelected(!v.isSelected());
        if(!v.isSelected()){
            selectedTypes.add(projectTypes.get(i));
        }else{
            selectedTypes.remove(projectTypes.get(i));
        }
    }

    class ProjectTypeViewHolder extends RecyclerView.ViewHolder{
        public TextView typeText;

        public ProjectTypeViewHolder(View itemView) {
            super(itemView);
            typeText=itemView.findViewById(R.id.project_tv);
        }
    }
}
